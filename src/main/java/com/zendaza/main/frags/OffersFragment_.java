/*
 * Subclass of OffersFragment that adds the AndroidAnnotations view and bean plumbing to the
 * fragment lifecycle. onCreate makes this instance's OnViewChangedNotifier the current one while
 * the parent's onCreate runs, then restores the previous one. onCreateView keeps the root view so
 * internalFindViewById can search it until onDestroyView clears it, and onViewCreated then tells
 * the notifier's listeners that views are ready. Beans are kept in a map keyed by class, and the
 * nested builder creates instances carrying the builder's arguments.
 */
package com.zendaza.main.frags;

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

public final class OffersFragment_ extends OffersFragment
    implements BeanHolder, HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public OffersFragment_()
    {
    }

    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle bundle)
    {
    }

    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }

    /**
     * Returns null before onCreateView or after onDestroyView, because lookups go only through the
     * stored root view; the cast is unchecked, so a wrong T fails where the caller uses the
     * result.
     */
    public <T extends View> T internalFindViewById(int id)
    {
        View contentView = this.contentView_;
        if (contentView == null)
        {
            return null;
        } else
        {
            return (T)contentView.findViewById(id);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        contentView_ = super.onCreateView(inflater, container, bundle);
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        contentView_ = null;
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Notifying after super.onViewCreated means listeners run once the parent has finished its
        // own view setup.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> T getBean(Class<T> beanClass)
    {
        // Null when nothing was stored for beanClass.
        return (T)beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean)
    {
        // Holds one bean per class key; a second put for the same class replaces the first.
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OffersFragment>
    {

        public OffersFragment build()
        {
            OffersFragment_ fragment_ = new OffersFragment_();
            // args is the Bundle collected by FragmentBuilder; the instance is an OffersFragment_
            // but is returned typed as OffersFragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
