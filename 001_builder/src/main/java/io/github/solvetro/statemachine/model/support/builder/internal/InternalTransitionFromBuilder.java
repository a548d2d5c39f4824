package io.github.solvetro.statemachine.model.support.builder.internal;

/**
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @param <C> 条件类型
 * @param <A> 动作类型
 * @description 初始状态配置构建器
 */
public interface InternalTransitionFromBuilder<S, E, C, A> {

    /**
     * @description 添加状态转换事件
     * @param event 状态转换事件
     * @return 状态转换事件配置构建器
     */
    InternalTransitionOnBuilder<S, E, C, A> on(E event);
}
