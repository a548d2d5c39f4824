package io.github.solvetro.statemachine.model.domain;

/**
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @description 事件上下文
 */
public interface IEventContext<S, E> {

    /** @return 当前状态 */
    S state();

    /** @return 状态转换事件 */
    E event();

    /** @return 事件参数 */
    Object[] args();
}
