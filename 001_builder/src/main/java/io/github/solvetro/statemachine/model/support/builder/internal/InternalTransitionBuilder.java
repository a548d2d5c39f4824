package io.github.solvetro.statemachine.model.support.builder.internal;

/**
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @param <C> 条件类型
 * @param <A> 动作类型
 * @description 内部状态转换配置构建器
 */
public interface InternalTransitionBuilder<S, E, C, A> {

    /**
     * @description 设置优先级
     * @param sort 优先级
     * @return 内部状态转换配置构建器
     */
    InternalTransitionBuilder<S, E, C, A> sort(Integer sort);

    /**
     * @description 设置初始状态
     * @param states 初始状态（可设置多个）
     * @return 初始状态配置构建器
     */
    InternalTransitionFromBuilder<S, E, C, A> from(S... states);
}
