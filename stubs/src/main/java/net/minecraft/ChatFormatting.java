// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting { RED, GREEN, WHITE, AQUA, GRAY, YELLOW, LIGHT_PURPLE, DARK_GRAY }
