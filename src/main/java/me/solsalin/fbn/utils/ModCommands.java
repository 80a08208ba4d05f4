/*
 * Adds an operator-only /fbntest command that applies 4 exhaustion to the calling player and
 * reports the old and new levels.
 */
package me.solsalin.fbn.utils;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class ModCommands {

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Permission level 2 blocks ordinary players; getPlayerOrException throws when run from
        // the console, failing the command.
        event.getDispatcher().register(
                Commands.literal("fbntest")
                        .requires(s -> s.hasPermission(2))
                        .executes(ctx -> {

                            ServerPlayer player =
                                    ctx.getSource().getPlayerOrException();

                            float oldExhaustion = player.getFoodData().getExhaustionLevel();
                            player.getFoodData().addExhaustion(4f);
                            // Example: 1.5 shows as 5.5, since food ticking has not yet spent the
                            // added exhaustion.
                            player.displayClientMessage(Component.literal("new Value:"+player.getFoodData().getExhaustionLevel()+" | old Value:"+oldExhaustion),false);

                            return 1;
                        })
        );
    }
}
