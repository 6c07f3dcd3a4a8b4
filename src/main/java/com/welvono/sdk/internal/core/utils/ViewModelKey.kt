/*
 * Dagger map key of a view-model binding: the ViewModel class under which its provider goes into
 * the class-keyed map that ViewModelFactory reads.
 */
package com.welvono.sdk.internal.core.utils

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
