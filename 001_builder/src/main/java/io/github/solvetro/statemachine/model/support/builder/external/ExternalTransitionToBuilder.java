package io.github.solvetro.statemachine.model.support.builder.external;

/**
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @param <C> 条件类型
 * @param <A> 动作类型
 * @description 终止状态配置构建器
 */
public interface ExternalTransitionToBuilder<S, E, C, A> {

    /**
     * @description 设置终止状态
     * @param state 终止状态
     */
    void to(S state);

}
