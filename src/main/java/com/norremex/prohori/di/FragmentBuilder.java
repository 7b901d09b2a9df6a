/*
 * Declares an empty Dagger module, so including it adds no bindings.
 */
package com.norremex.prohori.di;

import dagger.Module;

@Module
public abstract class FragmentBuilder {
}
