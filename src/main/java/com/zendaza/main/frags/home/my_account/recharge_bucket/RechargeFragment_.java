/*
 * Subclass of RechargeFragment that wraps the base lifecycle with AndroidAnnotations view and bean
 * handling, and offers a builder that creates it with arguments. It keeps the inflated root so
 * that internalFindViewById can search it, and it notifies registered listeners once the view
 * exists.
 */
package com.zendaza.main.frags.home.my_account.recharge_bucket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RechargeFragment_  extends RechargeFragment implements HasViews, BeanHolder    {
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Beans are keyed by class. putBean with a class already present replaces the earlier bean,
     * and getBean returns null for an unknown class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static RechargeFragment_ .FragmentBuilder_ builder() {
        return new RechargeFragment_ .FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is installed only around init_ and the base onCreate, then the
        // previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run, or after onDestroyView has cleared the root.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the recharge layout, and keeping its root here is what
        // internalFindViewById searches.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    return contentView_;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root stops lookups from reaching a destroyed view hierarchy.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Runs after the base onViewCreated, so listeners see the finished view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_ extends FragmentBuilder<RechargeFragment_.FragmentBuilder_, RechargeFragment> {
        @Override
        public RechargeFragment build() {
            RechargeFragment_ fragment_ = new RechargeFragment_();
            // The args gathered by the builder become the arguments from which the base onCreate
            // reads usr_mdn, and from which the success handler reads type.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
