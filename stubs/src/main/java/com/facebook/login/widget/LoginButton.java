// Stand-in for the Facebook SDK (an outside service not usable here): only the members this app
// calls. Nobody signs in through it.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The Facebook login button; the app only declares fields of this type. A plain button here.
 */
public class LoginButton extends Button {

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
