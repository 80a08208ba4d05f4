// Stand-in for DataFixerUpper
package com.mojang.serialization.codecs;

import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
	public final String fields;
	public RecordCodecBuilder(String fields) { this.fields = fields; }
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return new MapCodec<>(((RecordCodecBuilder<?, ?>) builder.apply(new Instance<>())).fields); }
	public static final class Instance<O> {}
	public static final class Mu<O> {}
}
