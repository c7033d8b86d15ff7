/*
 * Subclasses DashBoardActivity to wire up its views, clicks and main-thread calls. onCreate
 * registers this object as the listener of its own notifier, and every setContentView overload
 * then fires onViewChanged, which looks up the views, attaches click handlers and calls
 * createTabView. Five overridden methods post the parent's body to the main looper instead of
 * running it in place. The static intent(...) methods return an IntentBuilder_ aimed at
 * DashBoardActivity_, and beans_ is a per-instance map read and written through getBean and
 * putBean.
 */
package com.zendaza.main.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.zendaza.main.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the header and bottom-navigation views and the click handlers onto DashBoardActivity, and
 * queues its @UiThread methods on the main thread. Start it with intent(...), which targets this
 * class.
 */
public final class DashBoardActivity_
    extends DashBoardActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owns this activity's view-change listeners and is notified by each setContentView overload
     * below.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keyed by class, so putBean for a class already present replaces the earlier bean, and
     * getBean for an absent class returns null.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register this instance with onViewChangedNotifier_. The previous
        // notifier is restored before the content view is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This triggers onViewChanged, which binds the fields and then runs createTabView().
        setContentView(R.layout.activity_dashboard);
    }

    /**
     * The cast is unchecked because T is erased. A view whose type differs from the target field
     * fails with ClassCastException at the assignment in onViewChanged, not here.
     */
    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Unlike LoginActivity_, this only registers the listener and reads no intent extras.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * All three overloads notify after the layout is in place. Calling setContentView again
     * therefore re-binds every field, re-attaches the click handlers and runs createTabView once
     * more.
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
     * Builds an intent whose component is DashBoardActivity_, the class that performs the
     * bindings; starting DashBoardActivity itself would skip them.
     */
    public static DashBoardActivity_ .IntentBuilder_ intent(Context context) {
        return new DashBoardActivity_ .IntentBuilder_(context);
    }

    /**
     * Despite the parameter name, this takes a platform android.app.Fragment; the builder keeps it
     * so startForResult can start through that fragment.
     */
    public static DashBoardActivity_ .IntentBuilder_ intent(Fragment supportFragment) {
        return new DashBoardActivity_ .IntentBuilder_(supportFragment);
    }

    /**
     * Takes an androidx Fragment, which startForResult prefers over every other way of starting.
     */
    public static DashBoardActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new DashBoardActivity_ .IntentBuilder_(fragment);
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
     * The header text toggleTxt ("Log Out" for signed-in users, "Back" for guests) goes to
     * clickBackTxt, which holds the logout prompt; btn_back goes to the back routing.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Field names do not always match the layout ids: btnCrt is bound to R.id.myProfileTxt,
        // and cartView to btn_cart_2, while btn_cart is held only in a local.
        backBtnTxt = hasViews.internalFindViewById(R.id.toggleTxt);
        btnCrt = hasViews.internalFindViewById(R.id.myProfileTxt);
        backBtn = hasViews.internalFindViewById(R.id.btn_back);
        cartView = hasViews.internalFindViewById(R.id.btn_cart_2);
        cardRound = hasViews.internalFindViewById(R.id.img_rounded_rectangle);
        btnSettings = hasViews.internalFindViewById(R.id.btn_settings);
        imgCrt = hasViews.internalFindViewById(R.id.img_crt);
        cartCount = hasViews.internalFindViewById(R.id.txt_cartCount);
        textView44 = hasViews.internalFindViewById(R.id.textView44);
        bottomNavigation = hasViews.internalFindViewById(R.id.bottom_navigation);
        backgrounIMG = hasViews.internalFindViewById(R.id.img_background);
        // These two are held only as locals, used just to attach click handlers below, so the
        // parent class cannot reach them later.
        View view_button9 = hasViews.internalFindViewById(R.id.button9);
        View view_btn_cart = hasViews.internalFindViewById(R.id.btn_cart);
        if (backBtnTxt!= null) {
            backBtnTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickBackTxt();
                }
            });
        }
        if (backBtn!= null) {
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickBackBtn();
                }
            });
        }
        if (btnSettings!= null) {
            btnSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickBtnSettings();
                }
            });
        }
        if (view_button9 != null) {
            view_button9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickButton9();
                }
            });
        }
        // btn_cart and the view bound to btnCrt both route to clickCart, so changing clickCart
        // affects both taps.
        if (view_btn_cart!= null) {
            view_btn_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickCart();
                }
            });
        }
        if (btnCrt!= null) {
            btnCrt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickCart();
                }
            });
        }
        // Must come after the bindings above, because createTabView() dereferences the fields.
        createTabView();
    }

    /**
     * Posts DashBoardActivity's logOut to the main looper with zero delay, so even a call from the
     * main thread returns before the logout body runs. The qualified DashBoardActivity_.super call
     * reaches the parent body; a plain logOut() here would post itself again without end.
     */
    @Override
    public void logOut() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                DashBoardActivity_ .super.logOut();
            }
        }, 0L);
    }

    /**
     * Posted the same way as logOut, so the parent body runs on the main thread whichever thread
     * calls it.
     */
    @Override
    void loadBackgroundIMG() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                DashBoardActivity_ .super.loadBackgroundIMG();
            }
        }, 0L);
    }

    /**
     * id is final so the Runnable can capture it; the parent receives exactly the value passed in,
     * once the task runs.
     */
    @Override
    void getIPDData(final int id) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                DashBoardActivity_ .super.getIPDData(id);
            }
        }, 0L);
    }

    /**
     * Both arguments are captured as final and passed unchanged to the parent. Two calls in a row
     * each post with zero delay, so they run in the order they were posted.
     */
    @Override
    void finalizePayment(final int thisOrderID, final String transactionId) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                DashBoardActivity_ .super.finalizePayment(thisOrderID, transactionId);
            }
        }, 0L);
    }

    /**
     * Posted like the others, so code right after loadSurvey() in the caller runs before the
     * survey loading starts.
     */
    @Override
    void loadSurvey() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                DashBoardActivity_ .super.loadSurvey();
            }
        }, 0L);
    }

    /**
     * Collects intent data through ActivityIntentBuilder and remembers at most one fragment, which
     * decides how startForResult launches.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<DashBoardActivity_ .IntentBuilder_>
    {

        /**
         * At most one of these two is set, by whichever fragment constructor was used; the Context
         * constructor leaves both null.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, DashBoardActivity_ .class);
        }

        /**
         * The fragment must be attached, because getActivity() supplies the context the intent is
         * built with.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), DashBoardActivity_ .class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), DashBoardActivity_ .class);
            fragmentSupport = fragment;
        }

        /**
         * A support fragment takes priority, then a platform fragment, then an Activity context.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // Only an Activity can receive a result. Other contexts fall back to
                    // startActivity, which takes no requestCode, so no result comes back.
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

    }

}
