/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.sample.core.app.stub;

public class EmptyStub {}
