/*
 * Adds trim ability lines to the tooltips of trim templates and trimmed armor, but only when a
 * translation exists for the trim's name. onItemTooltip works out that name from the item and
 * decides where the lines go. addInfo then writes a header followed by either the full
 * description, shown while Control is held, or a short one plus a hint line.
 */
package me.solsalin.fbn.event;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public class TrimTooltipHandler  {

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event){
        String id = null;
        if(event.getItemStack().is(ItemTags.TRIM_TEMPLATES)){
           // Takes the item path up to the first underscore; for example,
           // "wayfinder_armor_trim_smithing_template" gives "wayfinder".
           id = BuiltInRegistries.ITEM.getKey(event.getItemStack().getItem()).getPath().split("_")[0];
        }
        if(event.getItemStack().is(ItemTags.TRIMMABLE_ARMOR) && event.getItemStack().get(DataComponents.TRIM) != null){
            // Drops the namespace of the trim pattern and keeps the part before any underscore,
            // lowercased. On trimmed armor this overrides the template name.
            id = event.getItemStack().get(DataComponents.TRIM).pattern().getRegisteredName().split(":")[1].split("_")[0].toLowerCase();
        }
        if(id == null) return;
        // Items without a "trim.ability.<name>" translation get no extra lines.
        if(!I18n.exists("trim.ability." + id)) return;
            List<Component> tooltip = event.getToolTip();
           // Without advanced tooltips, the lines are simply appended at the end.
           if(!event.getFlags().isAdvanced()){ addInfo(id,tooltip, event.getFlags().hasControlDown()); return;}
                // keep the advanced id and component lines at the end of the tooltip
                Component idLine = tooltip.get(tooltip.size() - 2);
                Component componentsLine = tooltip.getLast();
                tooltip.remove(tooltip.size() - 2);
                tooltip.removeLast();
                addInfo(id, tooltip,event.getFlags().hasControlDown());
                tooltip.add(idLine);
                tooltip.add(componentsLine);
    }


    /**
     * Uses the keys "trim.ability.header", "trim.ability.<id>", "trim.ability.<id>.short" and
     * "trim.ability.formore", each ability line indented by one space.
     */
    private void addInfo(String id, List<Component> tooltip, boolean more){
        tooltip.add(Component.translatable("trim.ability.header").withStyle(ChatFormatting.GRAY));
        if(more){
            tooltip.add(Component.literal(" ").append(Component.translatable("trim.ability." + id).withStyle(ChatFormatting.BLUE)));
        } else{
            tooltip.add(Component.literal(" ").append(Component.translatable("trim.ability." + id+ ".short").withStyle(ChatFormatting.BLUE)));
            tooltip.add(Component.literal(" ").append(Component.translatable("trim.ability.formore").withStyle(ChatFormatting.AQUA)));

        }
    }


}
