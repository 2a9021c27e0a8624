/*
 * Declares an empty public class DataBindingTriggerClass with no fields, constructors or methods.
 */
package com.brirefen.zbthz;

public class DataBindingTriggerClass {
}
