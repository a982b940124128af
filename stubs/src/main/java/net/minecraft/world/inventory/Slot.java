// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Object f_40218_;
    private final ItemStack item;

    public Slot(Object container, ItemStack item) { f_40218_ = container; this.item = item; }

    public ItemStack m_7993_() { return item; }
}
