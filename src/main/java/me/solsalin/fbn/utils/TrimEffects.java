/*
 * Declares an empty class holding no fields or methods.
 */
package me.solsalin.fbn.utils;

public class TrimEffects {}
