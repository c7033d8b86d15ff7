/*
 * Extends WebLiveChatFragment and wraps its lifecycle so subclass views can be looked up and
 * listeners notified. onCreate installs this fragment's own view-change notifier only while init_
 * and the parent's onCreate run. The view the parent returns from onCreateView is kept so
 * internalFindViewById can search it, and it is dropped again in onDestroyView. A class-keyed bean
 * map is kept per instance, and the nested builder creates this subclass with the builder's
 * arguments attached.
 */
package com.zendaza.main.frags.support;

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

public final class WebLiveChatFragment_ extends WebLiveChatFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public WebLiveChatFragment_()
    {
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Returns null before onCreateView has stored a view and again after onDestroyView has
        // cleared it.
        if(contentView_ == null)
            return null;
        else
            return (T)contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceNotifier hands back the notifier it displaced, and that notifier is restored
        // after super.onCreate, so the swap lasts only for creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        contentView_ = super.onCreateView(inflater, container, bundle);
        return contentView_;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated, when contentView_ is already set, so listeners can
        // resolve views through internalFindViewById.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle bundle){

    }

    public static FragmentBuilder_ builder(){
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass)
    {
        // Unchecked cast; yields null for a class never passed to putBean.
        return (T)beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean)
    {
        // A second put for the same class replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, WebLiveChatFragment>
    {

        @Override
        public WebLiveChatFragment build()
        {
            // The subclass is returned under the parent type so the lifecycle wrapping above
            // applies; args holds whatever the builder collected.
            WebLiveChatFragment fragment_ = new WebLiveChatFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
