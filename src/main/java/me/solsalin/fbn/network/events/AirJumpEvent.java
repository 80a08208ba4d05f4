/*
 * Event carrying the server player who asked for an air jump; AirJumpPayload.handle posts it on
 * the NeoForge bus.
 */
package me.solsalin.fbn.network.events;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.Event;

public class AirJumpEvent extends Event {
    private final ServerPlayer player;
    public AirJumpEvent(ServerPlayer player) {
        this.player = player;
    }

    public ServerPlayer getPlayer() {
        return player;
    }
}
