// Stand-in for DataFixerUpper
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.function.*;

public class MapCodec<A> {
	public final String fields;
	public MapCodec(String fields) { this.fields = fields; }
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(fields); }
	public String toString() { return "MapCodec[" + fields + "]"; }
}
