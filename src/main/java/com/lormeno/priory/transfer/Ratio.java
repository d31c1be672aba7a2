/*
 * Mutable holder for a single double kept in a public field.
 */
package com.lormeno.priory.transfer;

public class Ratio {

    public double value;
}
