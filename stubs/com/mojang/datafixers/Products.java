// Stand-in for DataFixerUpper
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public interface Products {
	record P1<F, T1>(App<F, T1> t1) {
		public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(t1, t2); }
	}
	record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
		/**
		 * Ignores the function, which DataFixerUpper applies to the decoded fields.
		 */
		public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> function) { return (App<F, R>) (App<?, ?>) new RecordCodecBuilder<R, R>(); }
	}
}
