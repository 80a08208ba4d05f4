// Stand-in for DataFixerUpper
package com.mojang.serialization.codecs;

import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		// Runs the builder once and keeps nothing of it, unlike DataFixerUpper.
		builder.apply(new Instance<>());
		return new MapCodec<>();
	}
	public static final class Instance<O> {}
	public static final class Mu<O> {}
}
