/*
 * Subclass of SubscriptionFragment that plugs it into the AndroidAnnotations runtime. It keeps the
 * root view for id lookups, a map of beans and a notifier that fires once the view exists.
 * builder() creates instances with arguments. The notifier is swapped in only around init_ in
 * onCreate and restored afterward.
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

public final class SubscriptionFragment_
    extends SubscriptionFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored, so only work done during init_ registers
        // with this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ holds the
        // view only in between.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep its old view hierarchy after the view is
        // destroyed.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are told the views exist only after the base class has finished its own
        // onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SubscriptionFragment_.FragmentBuilder_ builder() {
        return new SubscriptionFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; a key with no stored bean gives null.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SubscriptionFragment_.FragmentBuilder_, SubscriptionFragment>
    {


        @Override
        public SubscriptionFragment build() {
            // Builds this subclass rather than the base class, so callers get the lifecycle hooks
            // above along with the collected args.
            SubscriptionFragment_ fragment_ = new SubscriptionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
