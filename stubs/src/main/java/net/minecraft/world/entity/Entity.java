// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    protected Level level;
    public double x, y, z;
    protected float yRot, xRot;
    public boolean shift;
    public float f_19789_;

    public Level m_9236_() { return level; }
    public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_183634_() { f_19789_ = 0; }
    public boolean m_6144_() { return shift; }
    public void m_213846_(Component message) { System.out.println("[chat] " + message.getString()); }
}
