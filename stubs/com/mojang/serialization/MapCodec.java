// Stand-in for DataFixerUpper
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.function.*;

public class MapCodec<A> {
	/**
	 * Ignores the getter, which DataFixerUpper uses when encoding.
	 */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
}
