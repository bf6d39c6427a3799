/*
 * Shows an incoming-call card whose container starts GONE. The one-argument constructor inflates
 * view_call_incoming into this FrameLayout and binds the child views to the lateinit fields. It
 * also routes clicks on incoming_iv2 to a ClickHandler that holds this view. setBackground and
 * hideContainer can only hide the card.
 */
package com.dranovio.chat.mvvm.view.match

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView

class IncomingCallView : FrameLayout {
    lateinit var mContainer: CardView

    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var logoView: SimpleDraweeView
    lateinit var nameView: TextView
    lateinit var countryNameView: TextView
    lateinit var countryFlagView: SimpleDraweeView

    var collapsed = false

    /**
     * Runs the three-argument constructor first, so super(context) finishes before the layout is
     * inflated and the views are bound.
     */
    constructor(context: Context) : this(context, null, 0) {
        inflate(context, R.layout.view_call_incoming, this)

        mContainer = findViewById(R.id.incoming_container)
        val okView = findViewById<ImageView>(R.id.incoming_iv2)

        iconView = findViewById(R.id.incoming_iv1)
        titleView = findViewById(R.id.incoming_tv1)

        logoView = findViewById(R.id.incoming_logo)
        nameView = findViewById(R.id.incoming_name)
        countryNameView = findViewById(R.id.incoming_country_name)
        countryFlagView = findViewById(R.id.incoming_country)

        // 9 selects the action ClickHandler performs for this view
        okView.setOnClickListener(ClickHandler(this, 9))

        mContainer.visibility = View.GONE
    }

    fun hideContainer() {
        if(mContainer.visibility != View.GONE) {
            mContainer.visibility = View.GONE
        }
    }

    fun setBackground(incomingCollapsed: Boolean) {
        // A false flag is stored but does not show the container again: setBackground(true) then
        // setBackground(false) leaves it GONE.
        collapsed = incomingCollapsed
        if(collapsed) {
            hideContainer()
        }
    }

    /**
     * Passes only the context on and binds nothing, so a view built through this alone throws when
     * any lateinit view is read.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context)

    companion object {
        internal val DEFAULT_STATE = 0
    }
}
