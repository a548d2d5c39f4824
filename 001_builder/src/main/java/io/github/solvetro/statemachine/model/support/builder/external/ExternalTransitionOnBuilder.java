package io.github.solvetro.statemachine.model.support.builder.external;

import io.github.solvetro.statemachine.model.domain.IEventContext;

import java.util.function.Function;

/**
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @param <C> 条件类型
 * @param <A> 动作类型
 * @description 状态转换事件配置构建器
 */
public interface ExternalTransitionOnBuilder<S, E, C, A> {

    /**
     * @description 添加转换条件
     * @param condition 条件
     * @param guard     条件判定函数，参数为事件上下文，返回true则条件成立，否则条件不成立
     * @return 转换条件配置构建器
     */
    ExternalTransitionWhenBuilder<S, E, C, A> when(C condition, Function<IEventContext<S, E>, Boolean> guard);
}
