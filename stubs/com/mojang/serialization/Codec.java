// Stand-in for DataFixerUpper
package com.mojang.serialization;

public interface Codec<A> {
	/**
	 * Ignores the name, unlike DataFixerUpper, whose codec reads and writes that field.
	 */
	default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
