/*
 * Keeps a concurrent, process-wide map from entity UUID to a glow colour, with static methods to
 * add, query, remove and bulk-clear entries. getEntities hands out a copy, so callers can iterate
 * without seeing later changes.
 */
package me.solsalin.fbn.client.modules;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class GlowingTracker {
	private static final Map<UUID, Integer> ENTITIES = new ConcurrentHashMap<>();

	public static void setGlowing(UUID entity, Integer color) {
		ENTITIES.put(entity, color);
	}
	
	public static void clear() { ENTITIES.clear(); }

	/**
	 * Matching keys are collected first and removed afterwards, instead of during forEach.
	 */
	public static void clear(Predicate<Integer> predicate) {
		Set<UUID> removal = new HashSet<>();

		ENTITIES.forEach((uuid, color) -> {if (predicate.test(color)) removal.add(uuid);});

		removal.forEach(ENTITIES::remove);
	}
	
	public static void remove(UUID entity) { ENTITIES.remove(entity); }

	public static boolean isGlowing(UUID entity) {
		return ENTITIES.containsKey(entity);
	}
	
	/**
	 * Unboxes the stored Integer, so an entity with no entry throws NullPointerException; check
	 * isGlowing first.
	 */
	public static int getColor(UUID entity) {
		return ENTITIES.get(entity);
	}

	public static HashMap<UUID, Integer> getEntities() { return new HashMap<>(ENTITIES); }
}
