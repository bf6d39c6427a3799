// Stand-in for com.facebook.share.model.CameraEffectArguments of the Facebook SDK (facebook-share, not
// served here): the effect's arguments (a = the bundle behind them).
package com.facebook.share.model;

import android.os.Bundle;

public final class CameraEffectArguments {
    public final Bundle a;

    public CameraEffectArguments(Bundle arguments) {
        this.a = arguments;
    }
}
