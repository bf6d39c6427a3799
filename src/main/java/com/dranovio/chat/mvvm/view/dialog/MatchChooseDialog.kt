/*
 * Bottom sheet that offers three match options, showing each option's price from matchConfig and
 * highlighting the slot that is already chosen. onCreate applies the sheet theme, onCreateView
 * inflates the layout and fills the lateinit binding, and onViewCreated sets prices, the highlight
 * and the click listeners. onViewCreated uses binding without a check, so it depends on
 * onCreateView having run. Prices follow one of two schemes, depending on whether bytesIn is
 * positive.
 */
package com.dranovio.chat.mvvm.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranovio.chat.mvvm.call.ActionClickListener
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.stable.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.DialogMatchChooseBinding
import records.MetricsRecord
import androidx.viewbinding.ViewBindings

/**
 * slot is the already chosen type, 0 to 2; any other value leaves every option unhighlighted.
 */
class MatchChooseDialog(val slot: Int, val matchConfig: MetricsRecord, val onPick: (Int, String, Int) -> Unit): BottomSheetDialogFragment() {

    lateinit var binding: DialogMatchChooseBinding

    /** The match config the dialog prices its options from. */
    val mc: MetricsRecord get() = matchConfig

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, and onCreate runs
        // before onCreateDialog.
        setupDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so layout parameters declared on the root element are not
        // applied.
        val view = inflater.inflate(R.layout.dialog_match_choose, null, false)
        // Every child view is required; the id of the first missing one is reported
        val missingId = run {
            val boCardIcon = ViewBindings.findChildViewById(view, R.id.bo_card_iv) as ImageView? ?: return@run R.id.bo_card_iv
            val boCardText = ViewBindings.findChildViewById(view, R.id.bo_card_tv) as TextView? ?: return@run R.id.bo_card_tv
            val feCardIcon = ViewBindings.findChildViewById(view, R.id.fe_card_iv) as ImageView? ?: return@run R.id.fe_card_iv
            val feCardText = ViewBindings.findChildViewById(view, R.id.fe_card_tv) as TextView? ?: return@run R.id.fe_card_tv
            val option1 = ViewBindings.findChildViewById(view, R.id.iv1) as ImageView? ?: return@run R.id.iv1
            val option2 = ViewBindings.findChildViewById(view, R.id.iv2) as ImageView? ?: return@run R.id.iv2
            val option3 = ViewBindings.findChildViewById(view, R.id.iv3) as ImageView? ?: return@run R.id.iv3
            val maDiamondIcon = ViewBindings.findChildViewById(view, R.id.ma_dia_iv) as ImageView? ?: return@run R.id.ma_dia_iv
            val maDiamondText = ViewBindings.findChildViewById(view, R.id.ma_dia_tv) as TextView? ?: return@run R.id.ma_dia_tv
            val titleText = ViewBindings.findChildViewById(view, R.id.title_tv) as TextView? ?: return@run R.id.title_tv
            // Reached only when all ten lookups succeeded; binding must be set here because
            // onViewCreated reads it without a check.
            binding = DialogMatchChooseBinding(
                view as ConstraintLayout, boCardIcon, boCardText, feCardIcon, feCardText,
                option1, option2, option3, maDiamondIcon, maDiamondText, titleText
            )
            return binding.root
        }
        // Reached only when one of the lookups returned null; getResourceName turns that id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A positive bytesIn overrides every price: all three options show the card icon and that
        // same number, so bytesIn 3 makes each label read "3".
        if (matchConfig.bytesIn > DEFAULT_SELECTION) {
            binding.boCardIcon.setImageResource(R.drawable.ic_ma_card)
            binding.feCardIcon.setImageResource(R.drawable.ic_ma_card)
            binding.maDiamondIcon.setImageResource(R.drawable.ic_ma_card)
            binding.boCardText.text = "${matchConfig.bytesIn}"
            binding.feCardText.text = "${matchConfig.bytesIn}"
            binding.maDiamondText.text = "${matchConfig.bytesIn}"
        } else {
            // Without cards each option is priced from its own field (uptime, bytesOut, latency).
            // A positive value shows the diamond icon and the number, while zero or a negative
            // value hides the icon and shows Free. For example, uptime 20, bytesOut 0 and latency
            // 50 give 20, Free and 50.
            if (matchConfig.uptime > DEFAULT_SELECTION) {
                binding.boCardIcon.setImageResource(R.drawable.ic_diamond)
                binding.boCardIcon.visibility = View.VISIBLE
                binding.boCardText.text = "${matchConfig.uptime}"
            } else {
                // Resource id 0 clears the image before the icon is hidden.
                binding.boCardIcon.setImageResource(DEFAULT_SELECTION)
                binding.boCardIcon.visibility = View.GONE
                binding.boCardText.text = "Free"
            }
            if (matchConfig.bytesOut > DEFAULT_SELECTION) {
                binding.feCardIcon.setImageResource(R.drawable.ic_diamond)
                binding.feCardIcon.visibility = View.VISIBLE
                binding.feCardText.text = "${matchConfig.bytesOut}"
            } else {
                binding.feCardIcon.setImageResource(DEFAULT_SELECTION)
                binding.feCardIcon.visibility = View.GONE
                binding.feCardText.text = "Free"
            }
            if (matchConfig.latency > DEFAULT_SELECTION) {
                binding.maDiamondIcon.setImageResource(R.drawable.ic_diamond)
                binding.maDiamondIcon.visibility = View.VISIBLE
                binding.maDiamondText.text = "${matchConfig.latency}"
            } else {
                binding.maDiamondIcon.setImageResource(DEFAULT_SELECTION)
                binding.maDiamondIcon.visibility = View.GONE
                binding.maDiamondText.text = "Free"
            }
        }
        // Highlights the chosen slot in reverse order: slot 0 marks option3 and slot 2 marks
        // option1.
        when (slot) {
            DEFAULT_SELECTION -> binding.option3.setBackgroundResource(R.drawable.bg_dialog_mc_active)
            1 -> binding.option2.setBackgroundResource(R.drawable.bg_dialog_mc_active)
            2 -> binding.option1.setBackgroundResource(R.drawable.bg_dialog_mc_active)
        }
        // The options follow the same reverse mapping: option1 picks type 2, option2 type 1 and
        // option3 type 0, each handing onPick its icon, label and type (types 0 and 1 open the
        // wallet instead when neither a card nor the balance covers their price).
        binding.option1.setOnClickListener(ViewActionClickListener(this, 6))
        binding.option2.setOnClickListener(ClickHandler(this, 5))
        binding.option3.setOnClickListener(ActionClickListener(this, 4))
    }


    /** The sheet uses the app's bottom sheet theme. */
    private fun setupDialog() {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * DEFAULT_SELECTION serves as the price threshold, as slot 0 and as the cleared image
         * resource, all of which are 0.
         */
        const val DEFAULT_SELECTION = 0
    }
}
