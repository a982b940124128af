// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player extends LivingEntity {
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory();

    public Inventory m_150109_() { return inventory; }
    public void m_5661_(Component message, boolean actionBar) { System.out.println((actionBar ? "[bar] " : "[chat] ") + message.getString()); }
}
