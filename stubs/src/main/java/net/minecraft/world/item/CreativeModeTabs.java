// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<?> f_256869_ = ResourceKey.m_135785_(ResourceKey.m_135785_(null, new ResourceLocation("creative_mode_tab")), new ResourceLocation("tools_and_utilities"));
}
