/*
 * Empty class with no fields; unlike the beans, it does not extend BaseBean.
 */
package com.ixvoro.dduser.bean;

public class NullBean {
}
