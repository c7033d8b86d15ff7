/*
 * Subclasses LoginActivity to fill its view fields, attach click handlers and copy the "key_flag"
 * intent extra into KEY_FLAG. In onCreate, init_ registers this object with its own notifier and
 * reads the extras before super.onCreate, so KEY_FLAG is set by the time the parent's onCreate
 * runs. Each setContentView overload then fires onViewChanged, which binds the views, sets
 * listeners and calls afterViews. IntentBuilder_ starts this subclass and offers KEY_FLAG(...) to
 * put the extra that later lands in the field.
 */
package com.zendaza.main.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.zendaza.main.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds views and click handlers onto LoginActivity and reads the "key_flag" extra. Start it with
 * intent(...), which targets this class.
 */
public final class LoginActivity_
    extends LoginActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds only this activity's listeners, and each setContentView overload notifies it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Looked up by class: a second putBean for the same class overwrites the first, and a missing
     * class yields null.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Shared by the builder's KEY_FLAG(...) and by injectExtras_, which keeps the written and the
     * read key identical.
     */
    public final static String KEYFLAG_EXTRA = "key_flag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register this instance with onViewChangedNotifier_. The previous
        // notifier is restored before the content view is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This triggers onViewChanged, which binds the fields and then runs afterViews().
        setContentView(R.layout.activity_login);
    }

    /**
     * Unchecked cast: a layout view whose type differs from the target field throws
     * ClassCastException at the field assignment in onViewChanged.
     */
    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Extras are read here, before super.onCreate, so LoginActivity's onCreate already sees
     * KEY_FLAG from the launching intent.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * All three overloads notify after the layout is set, so a repeated setContentView rebinds
     * fields, re-adds listeners and reruns afterViews.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Targets LoginActivity_, the class that binds views and reads extras; an intent for
     * LoginActivity itself gets neither.
     */
    public static LoginActivity_ .IntentBuilder_ intent(Context context) {
        return new LoginActivity_ .IntentBuilder_(context);
    }

    /**
     * The parameter is a platform android.app.Fragment despite its name.
     */
    public static LoginActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new LoginActivity_ .IntentBuilder_(supportFragment);
    }

    public static LoginActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new LoginActivity_ .IntentBuilder_(fragment);
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Views missing from the layout stay null, and their click handlers are simply not attached.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Spellings differ between fields and ids, e.g. txt_fingerprint binds to
        // R.id.txt_fingerPrint and userLoginBtn to R.id.btn_userLogin, so a rename must be made on
        // both sides.
        userName = hasViews.internalFindViewById(R.id.userName);
        password = hasViews.internalFindViewById(R.id.password);
        rememberMe = hasViews.internalFindViewById(R.id.rememberMe);
        txt_fingerprint = hasViews.internalFindViewById(R.id.txt_fingerPrint);
        img_fingerprint = hasViews.internalFindViewById(R.id.img_fingerprint);
        userLoginBtn = hasViews.internalFindViewById(R.id.btn_userLogin);
        btnGuestLogin = hasViews.internalFindViewById(R.id.btn_guestLogin);
        main_lay = hasViews.internalFindViewById(R.id.main_lay);
        // Held only as locals; they are used just to attach the click handlers below.
        View view_create_account = hasViews.internalFindViewById(R.id.btn_createAccount);
        View view_change_password = hasViews.internalFindViewById(R.id.txt_changePassword);
        if (view_create_account!= null) {
            view_create_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickCreateNewAccount();
                }
            });
        }
        if (view_change_password!= null) {
            view_change_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changePassword();
                }
            });
        }
        if (img_fingerprint!= null) {
            img_fingerprint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgFingerPrintClick();
                }
            });
        }
        if (txt_fingerprint!= null) {
            txt_fingerprint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txtFingerPrintClick();
                }
            });
        }
        if (userLoginBtn!= null) {
            userLoginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickUserLogin();
                }
            });
        }
        if (btnGuestLogin!= null) {
            btnGuestLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickGuestSignIn();
                }
            });
        }
        // A tap on the main layout that no child view consumes calls hideKeyBoard.
        if (main_lay!= null) {
            main_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyBoard();
                }
            });
        }
        // Must come after the bindings above, because afterViews() dereferences the fields.
        afterViews();
    }

    /**
     * KEY_FLAG stays at its previous value when the extra is absent or there are no extras.
     */
    private void injectExtras_() {
        // On the call from init_ this is the launching intent; on the call from setIntent it is
        // the replacement intent.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(KEYFLAG_EXTRA)) {
                // If the key is present but maps to null or to a non-String value, getString
                // returns null and KEY_FLAG becomes null.
                KEY_FLAG = extras_.getString(KEYFLAG_EXTRA);
            }
        }
    }

    /**
     * Re-reads the extras whenever the intent is replaced, so KEY_FLAG follows the newest intent
     * that carries the key.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Builds the launch intent for LoginActivity_, and the constructor used decides which route
     * startForResult takes.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<LoginActivity_ .IntentBuilder_>
    {

        /**
         * At most one is non-null, set by a fragment constructor; the Context constructor leaves
         * both null.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_ .class);
        }

        /**
         * Needs an attached fragment, because getActivity() provides the context.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_ .class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_ .class);
            fragmentSupport = fragment;
        }

        /**
         * A support fragment takes priority, then a platform fragment, then an Activity context.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context cannot deliver results, so this branch calls
                    // startActivity and requestCode goes unused.
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Sets the "key_flag" extra that injectExtras_ copies into KEY_FLAG.
         */
        public LoginActivity_ .IntentBuilder_ KEY_FLAG(String keyFlag) {
            // Returns this builder so calls chain, e.g.
            // LoginActivity_.intent(context).KEY_FLAG(flag).startForResult(1). A null keyFlag
            // still puts the key, which injectExtras_ then copies into KEY_FLAG as null.
            return ((LoginActivity_ .IntentBuilder_) super.extra(KEYFLAG_EXTRA, keyFlag));
        }

    }

}
