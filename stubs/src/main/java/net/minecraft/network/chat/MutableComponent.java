// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record MutableComponent(String getString) implements Component {
    public MutableComponent m_130940_(ChatFormatting format) { return this; }
    /**
     * Builds a new joined text here; Minecraft appends to this component in place.
     */
    public MutableComponent m_7220_(Component sibling) { return new MutableComponent(getString + sibling.getString()); }
}
