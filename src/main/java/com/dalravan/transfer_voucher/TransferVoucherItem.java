/*
 * Item that keeps one recorded location in its tag and teleports the holder there at the end of a
 * held use. A use on a block with m_6144_ false records a position and the dimension. With m_6144_
 * true, a recorded voucher starts a 60-tick bow-style use that ends in the teleport, and a swing
 * clears the record. m_7836_ copies the tag of a voucher in a crafting grid and adds the Enhanced
 * flag, which ModMain reads for its rescue.
 */
package com.dalravan.transfer_voucher;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TransferVoucherItem extends Item {

    /**
     * ModMain reads these keys by the same literal strings, so renaming one here alone breaks the
     * rescue path.
     */
    private static final String TAG_X = "RecordedX";
    private static final String TAG_Y = "RecordedY";
    private static final String TAG_Z = "RecordedZ";
    private static final String TAG_DIM = "RecordedDim";
    private static final String TAG_ENHANCED = "Enhanced";

    public TransferVoucherItem(Properties props) {
        super(props);
    }

    public static boolean isEnhanced(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(TAG_ENHANCED);
    }

    public static void setEnhanced(ItemStack stack) {
        stack.m_41784_().m_128379_(TAG_ENHANCED, true);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        if (player == null) return InteractionResult.PASS;
        if (context.m_43725_().f_46443_) return InteractionResult.PASS;

        ItemStack stack = context.m_43722_();
        CompoundTag tag = stack.m_41784_();

        // With m_6144_ true, a recorded voucher starts the held use and returns CONSUME; an
        // unrecorded one falls through to PASS.
        if (player.m_6144_()) {
            if (hasRecorded(stack)) {
                player.m_6672_(context.m_43724_());
                return InteractionResult.CONSUME;
            }
        } else {
            // A record is detected here by RecordedDim but by RecordedX in hasRecorded;
            // clearRecorded removes both, so they agree for tags this class writes.
            if (tag.m_128441_(TAG_DIM)) {
                player.m_213846_(Component.m_237113_("§c此传送券已被记录，如需更改记录位置请按Shift左键取消当前记录。"));
                return InteractionResult.PASS;
            }

            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            // X and Z get 0.5 added and Y is kept; e.g. a position 10, 64, -3 is stored as 10.5,
            // 64.0, -2.5.
            tag.m_128347_(TAG_X, pos.m_123341_() + 0.5);
            tag.m_128347_(TAG_Y, pos.m_123342_());
            tag.m_128347_(TAG_Z, pos.m_123343_() + 0.5);
            // The dimension is kept as its string form so the teleport can rebuild it with new
            // ResourceLocation.
            tag.m_128359_(TAG_DIM, context.m_43725_().m_46472_().m_135782_().toString());

            player.m_213846_(Component.m_237113_("位置已记录: ").m_130940_(ChatFormatting.GREEN)
                    .m_7220_(Component.m_237113_(pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_())
                            .m_130940_(ChatFormatting.WHITE)));
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only a recorded voucher with m_6144_ true starts the held use; every other case hands
        // the stack back through m_19098_.
        if (player.m_6144_() && hasRecorded(stack)) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingTicks) {
        if (level.f_46443_) return;
        if (!(entity instanceof ServerPlayer player)) return;

        int total = m_8105_(stack);
        // elapsed counts up as remainingTicks counts down; secondsLeft rounds up, so 41 ticks left
        // shows 3s.
        int elapsed = total - remainingTicks;
        int secondsLeft = (remainingTicks + 19) / 20;

        // The bar refreshes every 20 ticks; e.g. elapsed 20 and remaining 40 give one filled
        // block, two empty ones and 2s.
        if (elapsed % 20 == 0) {
            String bar = "\u2588".repeat(elapsed / 20) + "\u2591".repeat(remainingTicks / 20);
            player.m_5661_(Component.m_237113_("传送中 [" + bar + "] " + secondsLeft + "s")
                    .m_130940_(ChatFormatting.AQUA), true);
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!(entity instanceof ServerPlayer player)) return stack;

        CompoundTag tag = stack.m_41783_();
        // Without a record the stack comes back unchanged, so nothing is spent.
        if (tag == null || !hasRecorded(stack)) return stack;

        double x = tag.m_128459_(TAG_X);
        double y = tag.m_128459_(TAG_Y);
        double z = tag.m_128459_(TAG_Z);
        String dimStr = tag.m_128461_(TAG_DIM);

        ResourceKey<Level> targetDim = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimStr));
        ServerLevel targetLevel = player.m_20194_().m_129880_(targetDim);

        // An unknown dimension sends a message and returns the stack unspent.
        if (targetLevel == null) {
            player.m_213846_(Component.m_237113_("目标维度不存在！").m_130940_(ChatFormatting.RED));
            return stack;
        }

        // 传送开始：发送动画包
        ModNetwork.sendToPlayer(player, new TeleportAnimationPacket());

        // Same dimension moves in place; otherwise the cross-level call keeps the values from
        // m_146908_ and m_146909_.
        if (player.m_9236_().m_46472_().equals(targetDim)) {
            player.m_6021_(x, y, z);
        } else {
            player.m_8999_(targetLevel, x, y, z, player.m_146908_(), player.m_146909_());
        }

        player.m_5661_(Component.m_237113_("传送成功！").m_130940_(ChatFormatting.GREEN), true);

        stack.m_41774_(1);
        // One voucher is spent, and an emptied stack is swapped for f_41583_ as the result.
        return stack.m_41619_() ? ItemStack.f_41583_ : stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Length of the held use; m_5929_ derives its elapsed ticks, bar and seconds from this
        // value.
        return 60;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && hasRecorded(stack)) {
            // X and Z are floored after the stored +0.5, so 10.5 and -2.5 show as 10 and -3; Y was
            // stored whole and is just cast.
            int x = (int) Math.floor(tag.m_128459_(TAG_X));
            int y = (int) tag.m_128459_(TAG_Y);
            int z = (int) Math.floor(tag.m_128459_(TAG_Z));
            // Only the minecraft: prefix is removed from the shown dimension; other namespaces
            // stay.
            String dim = tag.m_128461_(TAG_DIM).replace("minecraft:", "");
            tooltip.add(Component.m_237113_("已记录: " + x + ", " + y + ", " + z).m_130940_(ChatFormatting.AQUA));
            tooltip.add(Component.m_237113_("维度: " + dim).m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237113_("Shift+右键 长按3秒传送").m_130940_(ChatFormatting.YELLOW));
            tooltip.add(Component.m_237113_("Shift+左键 取消记录").m_130940_(ChatFormatting.RED));
        } else {
            tooltip.add(Component.m_237113_("右键方块记录传送位置").m_130940_(ChatFormatting.GRAY));
        }

        if (isEnhanced(stack)) {
            tooltip.add(Component.m_237113_("☠ 死亡时自动传送回记录点").m_130940_(ChatFormatting.LIGHT_PURPLE));
            tooltip.add(Component.m_237113_("※ 传送后物品消耗").m_130940_(ChatFormatting.DARK_GRAY));
        }
    }

    @Override
    public void m_7836_(ItemStack stack, Level level, Player player) {
        if (level.f_46443_) return;
        // An enhanced stack is left alone, and the copy below is always followed by setEnhanced,
        // so it runs at most once per stack.
        if (isEnhanced(stack)) return;

        AbstractContainerMenu menu = player.f_36096_;
        // Takes the first CraftingContainer slot holding a voucher; with none, nothing is copied
        // or flagged.
        Slot voucherSlot = menu.f_38839_.stream()
                .filter(slot -> slot.f_40218_ instanceof CraftingContainer)
                .filter(slot -> slot.m_7993_().m_41720_() instanceof TransferVoucherItem)
                .findFirst()
                .orElse(null);

        if (voucherSlot == null) return;

        ItemStack ingredient = voucherSlot.m_7993_();
        if (ingredient.m_41782_()) {
            // The ingredient's tag, through m_6426_, becomes the result's tag, so its record
            // carries over. setEnhanced runs afterwards, so the flag survives that replacement.
            stack.m_41751_(ingredient.m_41783_().m_6426_());
        }
        setEnhanced(stack);
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (!(entity instanceof Player player)) return false;
        // With m_6144_ true and f_46443_ false, this clears any record and returns true even when
        // there was none.
        if (player.m_6144_() && !entity.m_9236_().f_46443_) {
            if (hasRecorded(stack)) {
                clearRecorded(stack);
                player.m_213846_(Component.m_237113_("已取消记录的位置").m_130940_(ChatFormatting.RED));
            }
            return true;
        }
        return false;
    }

    public static boolean hasRecorded(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // RecordedX alone marks a record; the use, tooltip and swing paths and ModMain all rely on
        // this check.
        return tag != null && tag.m_128441_(TAG_X);
    }

    public static void clearRecorded(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag has nothing to clear. The Enhanced flag is kept, so an enhanced
        // voucher can be recorded again.
        if (tag == null) return;
        tag.m_128473_(TAG_X);
        tag.m_128473_(TAG_Y);
        tag.m_128473_(TAG_Z);
        tag.m_128473_(TAG_DIM);
    }
}
