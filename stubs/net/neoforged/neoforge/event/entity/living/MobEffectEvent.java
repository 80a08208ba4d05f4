// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;

public abstract class MobEffectEvent extends LivingEvent {
	private final MobEffectInstance effectInstance;
	protected MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) { super(entity); this.effectInstance = effectInstance; }
	public MobEffectInstance getEffectInstance() { return effectInstance; }
	public static class Applicable extends MobEffectEvent {
		private final Entity source;
		private Result result = Result.DEFAULT;
		public Applicable(LivingEntity entity, MobEffectInstance effectInstance, Entity source) {
			super(entity, effectInstance);
			this.source = source;
		}
		public Entity getEffectSource() { return source; }
		public Result getResult() { return result; }
		public void setResult(Result result) { this.result = result; }
		public enum Result {
			/**
			 * No APPLY value here, so an effect cannot be forced on as NeoForge allows.
			 */
			DO_NOT_APPLY, DEFAULT
		}
	}
}
