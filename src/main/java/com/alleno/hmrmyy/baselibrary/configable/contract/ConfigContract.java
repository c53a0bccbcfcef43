/*
 * Declares an interface with no methods, constants or nested types.
 */
package com.alleno.hmrmyy.baselibrary.configable.contract;

public interface ConfigContract {
}
