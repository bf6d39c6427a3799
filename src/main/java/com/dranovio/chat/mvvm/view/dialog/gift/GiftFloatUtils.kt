/*
 * Plays a floating "gift sent" banner inside container for each ReportData. showGiftFloat inflates
 * the banner, fills in avatar, name, message and gift icon, and seeds the count with a single "1"
 * digit image. An AnimatorSet runs an entry animator first, then the jump animator, then three
 * exit animators together. On each jump repeat the digit images are rebuilt with a higher count
 * and a short fade is replayed. When the set ends the banner is removed from container and
 * onAniEnd is called, letting the caller move on. runningAnimators holds each set while it runs,
 * keyed by its hashCode.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import anim.FloatUpdateListener
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import databinding.ViewGiftFloatBinding
import app.model.ReportData

class GiftFloatUtils constructor(
        private val context: Context,
        val container: LinearLayout,
        val onAniEnd: () -> Unit
) {

    /**
     * Ordered so that a digit's value is its index into this list.
     */
    private val numberDrawables = listOf<Int>(
            R.drawable.icon_gift_num0,
            R.drawable.icon_gift_num1,
            R.drawable.icon_gift_num2,
            R.drawable.icon_gift_num3,
            R.drawable.icon_gift_num4,
            R.drawable.icon_gift_num5,
            R.drawable.icon_gift_num6,
            R.drawable.icon_gift_num7,
            R.drawable.icon_gift_num8,
            R.drawable.icon_gift_num9,
    )
    private val runningAnimators = mutableMapOf<Int, AnimatorSet>()

    /** showGiftFloat under the name the match call uses. */
    fun show(data: ReportData) = showGiftFloat(data)

    /**
     * 投放礼物
     * @param data 礼物数据
     */
    fun showGiftFloat( data: ReportData) {
        val view = ViewGiftFloatBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_gift_float,null, false)).root
        // Hidden until the set starts, when onAnimationStart makes it visible, so it doesn't
        // appear before the entry animation begins.
        view.visibility = View.GONE
        view.clipChildren = false
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // dp to px, rounded to nearest: at density 2.75, 8dp gives 22 + 0.5 = 22.5, truncated to
        // 22px.
        lp.topMargin = (8f * context.getResources().getDisplayMetrics().density + 0.5f).toInt()
        lp.marginStart = (10f * context.getResources().getDisplayMetrics().density + 0.5f).toInt()

        view.setLayoutParams(lp)

        val binding = ViewGiftFloatBinding.bind(view)
        data.deviceId?.let { binding.headImg.setImageURI(it) }
        binding.nameText.setText(data.appVersion)
        // A null host puts the literal "author" into the message.
        binding.messageText.text =
            String.format(context.getString(R.string.send_gift_to_user), data.host ?: "author")
        data.itemId?.let { binding.gifticonImg.setImageURI(it) }

        binding.numberContainer.removeAllViews()
        var iv = ImageView(binding.numberContainer.context)
        val width = AppUtils.dp2px(binding.numberContainer.context, 16F)
        val height = AppUtils.dp2px(binding.numberContainer.context, 25F)

        val imgParams = LinearLayout.LayoutParams(width,height);
        imgParams.setMarginEnd(AppUtils.dp2px(binding.numberContainer.context, 2F))
        iv.layoutParams = imgParams
        // The count always starts by showing the digit 1.
        iv.setImageResource(numberDrawables.getOrNull(1) ?: R.drawable.icon_gift_num1)

        binding.numberContainer.addView(iv)

        container.addView(binding.root)

//        数字跳跃动画单次时长为500毫秒，跳跃次数按礼物数量分档
        val animatorSet = AnimatorSet()


        // itemType is read as the number of gifts. It sets how many 500 ms jumps run: 1 gift gives
        // 1 jump, 50 gives 5, 5000 gives 12, and 0, negatives or 10000 and up give 14.
        val runs: Int = when (data.itemType) {
            1 -> 1
            in 2..9 -> 2
            in 10..99 -> 5
            in 100..999 -> 6
            in 1000..9999 -> 12
            else -> 14
        }
        // repeatCount is runs minus 1. For 1 it is 0, so onAnimationRepeat never fires, no
        // division by zero happens, and 1 stays shown; for 2..9 the one repeat shows the count.
        val repeatTime = runs - 1


        // Replayed after each jump repeat, once the new digits are in place.
        val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
        fadeInAnimator.repeatCount = 0
        fadeInAnimator.duration = 150
        fadeInAnimator.addUpdateListener(FloatUpdateListener(binding, 2))

        // Each jump scales the digits from 0.6 to 1 over 500 ms; TagUpdateListener type 0 applies
        // the value.
        val jumpAnimator = ValueAnimator.ofFloat(0.6f, 1f)
        jumpAnimator.repeatCount = repeatTime
        jumpAnimator.duration = 500
        jumpAnimator.interpolator = LinearInterpolator()
        jumpAnimator.addUpdateListener(TagUpdateListener(binding, 0))
        // times counts the repeats seen so far; showValue is the count now on screen.
        var times = 1
        var showValue = 1

        jumpAnimator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationEnd(animation: Animator) {
                // Brings the digits back to full scale over 250 ms once the jumps are done.
                binding.numberContainer.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(250).start()
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                val hostContext = binding.root.context
                (hostContext as? Activity)?.let {
                    // This return leaves onAnimationRepeat itself, so no views are touched once
                    // the host activity is going away.
                    if (it.isDestroyed || it.isFinishing) return
                }
                // Integer division; repeatCount is at least 1 here because repeats only fire when
                // it is. For 50 gifts (repeatCount 4) each step adds 12, giving 13, 25, 37 and
                // then 49.
                showValue += data.itemType / jumpAnimator.repeatCount
                // The last repeat snaps to the exact count, making up for the remainder the
                // division drops; in the 50 example it shows 50, not 49.
                if (times == jumpAnimator.repeatCount) {
                    showValue = data.itemType
                }
                binding.numberContainer.removeAllViews()
                // One image per decimal digit of showValue; a character with no matching image
                // falls back to the "1" image.
                for (digit in showValue.toString()) {
                    val iv = ImageView(binding.numberContainer.context)
                    iv.setBackgroundResource(
                        numberDrawables.getOrNull(digit - '0') ?: R.drawable.icon_gift_num1
                    )
                    binding.numberContainer.addView(iv)
                }
                times++
                fadeInAnimator.start()
            }
        })

        // 屏幕宽度
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Full screen width in pixels, used as the travel distance for the entry and exit
        // translations.
        val screenWidth = metrics.widthPixels

        // AnimatorSet order: the entry animator runs first, the jump animator starts when it ends,
        // and the three before() animators all start together when the jumps end.
        animatorSet.play(jumpAnimator)
                .after(
                        AppUtils.translationXAnimator(
                                view,
                                900L,
                                0,
                                screenWidth.toFloat(),
                                0f
                        )
                )
                .before(
                        AppUtils.translationXAnimator(
                                view,
                                300L,
                                1100L,
                                0f,
                                -screenWidth.toFloat()
                        )
                )
                .before(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                    duration = 300
                    // Waits 1100 ms after the jumps end, then fades the banner out over 300 ms.
                    startDelay = 1100
                })
                .before(
                    AppUtils.translationXAnimator(
                        view,
                        250L,
                        900L,
                        0f,
                        AppUtils.dp2px(context, 20F).toFloat()
                    )
                )


        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
                // Registered only once the set has actually started.
                runningAnimators[animatorSet.hashCode()] = animatorSet
            }

            override fun onAnimationEnd(animation: Animator) {
                runningAnimators.remove(animatorSet.hashCode())
                binding.numberContainer.removeAllViews()
                view.visibility = View.GONE
                container.removeView(view)
                // Called only after the banner is gone, so the caller can safely show the next
                // one.
                onAniEnd.invoke()
            }

            // A cancelled set also gets onAnimationEnd afterwards, which does the rest of the
            // cleanup and calls onAniEnd; removing the view twice does nothing.
            override fun onAnimationCancel(animation: Animator) {
                // 从容器中移除
                container.removeView(view)
            }

        })
        animatorSet.start()

    }

}
