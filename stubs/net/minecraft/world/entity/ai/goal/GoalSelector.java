// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final Set<Goal> running = new LinkedHashSet<>();
	/**
	 * Ignores priority and flags, unlike Minecraft's priority-ordered, flag-exclusive selector.
	 */
	public void addGoal(int priority, Goal goal) { goals.add(goal); }
	public void tick() {
		running.removeIf(goal -> {
			if (goal.canContinueToUse()) return false;
			goal.stop();
			return true;
		});
		for (Goal goal : goals) {
			if (!running.contains(goal) && goal.canUse()) {
				goal.start();
				running.add(goal);
			}
		}
		running.forEach(Goal::tick);
	}
}
