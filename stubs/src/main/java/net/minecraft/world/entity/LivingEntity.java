// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public final List<MobEffectInstance> effects = new ArrayList<>();
    private float health = 20;
    private InteractionHand useHand;
    private int useRemaining;

    public float m_21223_() { return health; }
    /**
     * Unclamped here; Minecraft clamps health to 0 through max health.
     */
    public void m_21153_(float health) { this.health = health; }
    public void m_7292_(MobEffectInstance effect) { effects.add(effect); }
    public void m_21219_() { effects.clear(); }
    public ItemStack m_21205_() { return hands[0]; }
    public ItemStack m_21206_() { return hands[1]; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void m_6672_(InteractionHand hand) {
        useHand = hand;
        useRemaining = m_21120_(hand).m_41720_().m_8105_(m_21120_(hand));
    }

    public void tick() {
        // Takes fall damage every tick here; Minecraft does so only on landing.
        health -= Math.max(0, f_19789_ - 3);
        m_183634_();
        if (useRemaining == 0) return;
        ItemStack stack = m_21120_(useHand);
        stack.m_41720_().m_5929_(level, this, stack, useRemaining);
        if (--useRemaining == 0) hands[useHand.ordinal()] = stack.m_41720_().m_5922_(stack, level, this);
    }
}
