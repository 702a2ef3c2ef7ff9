/*
 * Reads the VB type argument from the nearest generic superclass and invokes that binding class's
 * static inflate method reflectively, always without attaching to the parent.
 */
package com.rallalio.mylibrary.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the ViewBinding class a BaseActivity or BaseFragment subclass names and calls its static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
final class BindingUtil {

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        Type type = owner.getGenericSuperclass();
        // Climbs past subclasses that declare no type arguments, such as a class extending a
        // concrete BaseActivity subclass. The first argument found is taken as the binding class.
        while (!(type instanceof ParameterizedType)) {
            owner = owner.getSuperclass();
            type = owner.getGenericSuperclass();
        }
        Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
