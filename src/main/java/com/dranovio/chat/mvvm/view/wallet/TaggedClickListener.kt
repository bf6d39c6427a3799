/*
 * Handles a click according to kind. Kind 0 casts its four values to a WalletRechargeDialog, an
 * InvoiceDocument, a list and a CountryDialogAdapter, then toggles the dialog's country list as
 * CountrySelectClickListener does. Any other kind casts them to the types named in the else
 * branch, passes a value built from them to player.G, then calls k with item.c and dismisses
 * `this$0`.s0.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.view.View
import com.google.android.exoplayer2.a1_2
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.common.collect.ImmutableList
import h8.j_2
import o7.m0_2
import records.InvoiceDocument
import records.NameEntry
import shop.CountryDialogAdapter

class TaggedClickListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (kind) {
            // Only 0 selects this branch, and every other value falls to the else branch. A value
            // whose type does not match its cast throws ClassCastException when clicked.
            0 -> {
                val dialog = first as WalletRechargeDialog
                val goods = second as InvoiceDocument
                val countryList = third as List<Any>
                val countryDialogAdapter = fourth as CountryDialogAdapter

                dialog.toggleCountryList(goods, countryList as MutableList<NameEntry>, countryDialogAdapter)

            }
            else -> {
                // The first value must be the StyledPlayerControlView.k_2 instance whose outer
                // `this$0` is used below.
                val playbackSpeedSelectClickListener = first as StyledPlayerControlView.k_2
                val player = second as a1_2
                val trackGroup: m0_2= third as m0_2
                val item: StyledPlayerControlView.j_2 = fourth as StyledPlayerControlView.j_2

                // The built value wraps trackGroup with a one-element list holding item.b, and is
                // then applied with item.a.b.c before G receives it.
                player.G(
                    player.O().a().f(
                        j_2(
                            trackGroup,
                            ImmutableList.of(item.b)
                        )
                    ).g(
                        item.a.b.c,
                    ).a()
                )
                playbackSpeedSelectClickListener.k(item.c)
                // The dismissal runs last, after G and k have been called.
                playbackSpeedSelectClickListener.`this$0`.s0.dismiss()
            }
        }

    }

}
