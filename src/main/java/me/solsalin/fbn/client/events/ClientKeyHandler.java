/*
 * On each client tick, detects a new press of the jump key while the local player was airborne on
 * both this tick and the previous one, then sends one air-jump payload to the server. Static flags
 * carry state between ticks and allow only one request until the player touches ground again.
 */
package me.solsalin.fbn.client.events;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.network.payloads.AirJumpPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = FBN.MODID, value = Dist.CLIENT)
@SuppressWarnings({"LanguageDetectionInspection", "SpellCheckingInspection"})
public class ClientKeyHandler {
	// Holds the key state from the previous tick, so only the press edge counts and holding jump
	// sends nothing more.
	private static boolean jumpWasPressed = false;
	private static boolean wasInAir = false;
	// Cleared only on ground contact, so water or elytra flight do not restore the air jump.
	private static boolean airJumpUsed = false;
	

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		LocalPlayer player = mc.player;
		
		if (player == null) return;
		
		// Gliding and swimming do not count as airborne.
		boolean inAir = !player.onGround() && !player.isFallFlying() && !player.isInWater();
		if (player.onGround()) airJumpUsed = false;

		boolean jumpIsPressed = mc.options.keyJump.isDown();
		
		// A fresh jump press while airborne requests one air jump per landing
		if (jumpIsPressed && !jumpWasPressed && wasInAir && inAir && !airJumpUsed) {
			PacketDistributor.sendToServer(new AirJumpPayload());
			airJumpUsed = true;
		}
		
		// Updated after the check so the next tick compares against this tick. Because wasInAir is
		// still false on the tick the player leaves the ground, the jump that starts the leap
		// never triggers an air jump.
		jumpWasPressed = jumpIsPressed;
		wasInAir = inAir;
	}
}
