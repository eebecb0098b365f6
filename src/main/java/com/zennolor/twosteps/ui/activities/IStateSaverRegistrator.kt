/*
 * Registers ILifeCycle delegates with an owner and adds helper extensions callable on any object.
 * Each helper acts only when the receiver implements IStateSaverRegistrator and the argument or
 * item is an ILifeCycle; otherwise it does nothing. Registration still returns its argument, so it
 * can wrap an initializer.
 */
package com.zennolor.twosteps.ui.activities

import com.zennolor.twosteps.lifecycle.ILifeCycle

interface IStateSaverRegistrator {
    fun registerLifeCycleDelegate(vararg stateSaver: ILifeCycle)
    fun unregisterLifeCycleDelegate(vararg stateSaver: ILifeCycle)
}

fun <T> Any.registerLifeCycleDelegate(someAny: T): T {
    if (someAny is ILifeCycle && this is IStateSaverRegistrator) { this.registerLifeCycleDelegate(someAny) }
    return someAny
}

fun <T> Any.unregisterLifeCycleDelegate(someAny: T) {
    if(someAny is ILifeCycle && this is IStateSaverRegistrator) { this.unregisterLifeCycleDelegate(someAny) }
}

fun <T> Any.unregisterLifeCycleDelegate(someAnyList: Collection<T>) {
    if(this is IStateSaverRegistrator) {
        someAnyList.forEach {
            if (it is ILifeCycle) {
                this.unregisterLifeCycleDelegate(it)
            }
        }
    }
}
