package com.dranovio.chat.mvvm.view.match;

/**
 * Holds the Match tab (fragment_match) as its fragment builds it: reward card, type choice, photos and the start button.
 */
public final class MatchBinding implements androidx.viewbinding.ViewBinding {
    public final com.dranovio.chat.mvvm.widgets.ProgressBarView cardProgress;
    public final android.widget.RelativeLayout cardRel;
    public final android.widget.TextView cardTv;
    public final com.facebook.drawee.view.SimpleDraweeView mImg1;
    public final com.facebook.drawee.view.SimpleDraweeView mImg2;
    public final com.facebook.drawee.view.SimpleDraweeView mImg3;
    public final com.facebook.drawee.view.SimpleDraweeView mImg4;
    public final com.facebook.drawee.view.SimpleDraweeView mImg5;
    public final com.facebook.drawee.view.SimpleDraweeView mImg6;
    public final android.widget.ImageView matchMaIv;
    public final android.widget.LinearLayout matchMaLine;
    public final android.widget.TextView matchMaTv;
    public final androidx.constraintlayout.widget.ConstraintLayout matchNextContainer;
    public final android.widget.TextView matchNumber;
    public final android.widget.ImageView mpIv;
    public final android.widget.TextView mpTv;
    public final android.widget.ImageView msDetIv;
    public final android.widget.TextView msDetTv;
    public final android.widget.LinearLayout msFrLine;
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView titleIv;

    /**
     * Takes views that were already found; nothing is looked up or null-checked here. The caller
     * must pass the views of one inflated fragment_match, with root as its top view.
     */
    public MatchBinding(android.widget.RelativeLayout root, com.dranovio.chat.mvvm.widgets.ProgressBarView cardProgress, android.widget.RelativeLayout cardRel, android.widget.TextView cardTv, com.facebook.drawee.view.SimpleDraweeView mImg1, com.facebook.drawee.view.SimpleDraweeView mImg2, com.facebook.drawee.view.SimpleDraweeView mImg3, com.facebook.drawee.view.SimpleDraweeView mImg4, com.facebook.drawee.view.SimpleDraweeView mImg5, com.facebook.drawee.view.SimpleDraweeView mImg6, android.widget.ImageView matchMaIv, android.widget.LinearLayout matchMaLine, android.widget.TextView matchMaTv, androidx.constraintlayout.widget.ConstraintLayout matchNextContainer, android.widget.TextView matchNumber, android.widget.ImageView mpIv, android.widget.TextView mpTv, android.widget.ImageView msDetIv, android.widget.TextView msDetTv, android.widget.LinearLayout msFrLine, android.widget.TextView titleIv) {
        this.root = root;
        this.cardProgress = cardProgress;
        this.cardRel = cardRel;
        this.cardTv = cardTv;
        this.mImg1 = mImg1;
        this.mImg2 = mImg2;
        this.mImg3 = mImg3;
        this.mImg4 = mImg4;
        this.mImg5 = mImg5;
        this.mImg6 = mImg6;
        this.matchMaIv = matchMaIv;
        this.matchMaLine = matchMaLine;
        this.matchMaTv = matchMaTv;
        this.matchNextContainer = matchNextContainer;
        this.matchNumber = matchNumber;
        this.mpIv = mpIv;
        this.mpTv = mpTv;
        this.msDetIv = msDetIv;
        this.msDetTv = msDetTv;
        this.msFrLine = msFrLine;
        this.titleIv = titleIv;
    }

    /**
     * The reward card progress under the name the ticker reads.
     */
    public com.dranovio.chat.mvvm.widgets.ProgressBarView getProgressBar() {
        // This is the same object as cardProgress, so the ticker and the field change one view.
        return cardProgress;
    }

    /**
     * The reward card countdown text under the name the ticker reads.
     */
    public android.widget.TextView getTvTime() {
        // This is the same object as cardTv.
        return cardTv;
    }

    /**
     * The reward card under the name the ticker reads.
     */
    public android.widget.RelativeLayout getLayoutReceive() {
        // This is the same object as cardRel.
        return cardRel;
    }

    @Override
    public final android.view.View getRoot() {
        // The RelativeLayout at the top of fragment_match.
        return root;
    }
}
