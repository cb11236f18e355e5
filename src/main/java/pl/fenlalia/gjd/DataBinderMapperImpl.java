/*
 * Maps this module's four payment layouts to their generated view bindings for the data binding
 * framework. The static layoutIds table turns a layout resource into an index from 1 to 4. The
 * single-view getDataBinder uses that index and the view's tag to pick a binding class. Name and
 * key lookups go through the generated BindingKeys and LayoutIds tables, and collectDependencies
 * adds the base adapters mapper as the only dependency.
 */
package pl.fenlalia.gjd;

import app.generated.BindingKeys;
import app.generated.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import pl.fenlalia.gjd.databinding.CardPaymentSingleBindingImpl;
import pl.fenlalia.gjd.databinding.FragmentPaymentCyclicBindingImpl;
import pl.fenlalia.gjd.databinding.FragmentPaymentDeviceNotActiveBindingImpl;
import pl.fenlalia.gjd.databinding.FragmentPaymentSingleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the switch cases in getDataBinder.
     * SparseIntArray.get yields 0 for an unlisted layout, which both getDataBinder methods treat
     * as not handled.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.card_payment_single, 1);
        layoutIds.put(R.layout.fragment_payment_cyclic, 2);
        layoutIds.put(R.layout.fragment_payment_device_not_active, 3);
        layoutIds.put(R.layout.fragment_payment_single, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final List<DataBinderMapper> dataBinderMapperList = new ArrayList<>(1);
        dataBinderMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinderMapperList;
    }

    @Override
    public final String convertBrIdToString(int layoutId) {
        return (String) BindingKeys.dataBindingKeys.get(layoutId);
    }

    @Override
    public final int getLayoutId(String key) {
        // A null key and a key absent from LayoutIds.layoutIds both yield 0, the not-found value.
        if (key == null) {
            return 0;
        }
        final Integer tmpVal = (Integer) LayoutIds.layoutIds.get(key);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] arrayOfViews, int layoutId) {
        // Returns null for an empty array and for every input that does not throw. The only other
        // effect is a RuntimeException when the layout is known and the first view has no tag.
        if (arrayOfViews == null || arrayOfViews.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0 && arrayOfViews[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View arrayOfView, int layoutId) {
        // For example, R.layout.fragment_payment_cyclic gives 2, so the view's tag must equal
        // "layout/fragment_payment_cyclic_0" to produce FragmentPaymentCyclicBindingImpl. Any
        // other tag throws IllegalArgumentException, and an unlisted layout gives 0 and returns
        // null.
        final int localizedResourceId = layoutIds.get(layoutId);
        if (localizedResourceId > 0) {
            final Object tag = arrayOfView.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedResourceId) {
                case 1: {
                    if ("layout/card_payment_single_0".equals(tag)) {
                        return new CardPaymentSingleBindingImpl(bindingComponent, arrayOfView);
                    }
                    throw new IllegalArgumentException("The tag for card_payment_single is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_payment_cyclic_0".equals(tag)) {
                        return new FragmentPaymentCyclicBindingImpl(bindingComponent, arrayOfView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_cyclic is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_payment_device_not_active_0".equals(tag)) {
                        return new FragmentPaymentDeviceNotActiveBindingImpl(bindingComponent, arrayOfView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_device_not_active is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_payment_single_0".equals(tag)) {
                        return new FragmentPaymentSingleBindingImpl(bindingComponent, arrayOfView);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_single is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
}
