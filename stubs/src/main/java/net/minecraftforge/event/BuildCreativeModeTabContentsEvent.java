// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record BuildCreativeModeTabContentsEvent(ResourceKey<?> getTabKey, List<ItemStack> contents) {
    public void accept(Supplier<? extends Item> item) { contents.add(new ItemStack(item.get(), 1)); }
}
