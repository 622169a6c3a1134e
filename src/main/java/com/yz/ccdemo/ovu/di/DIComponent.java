/*
 * Gives holders of a dependency graph one typed way to hand it out.
 */
package com.yz.ccdemo.ovu.di;

public interface DIComponent<C> {
    C getComponent();
}
