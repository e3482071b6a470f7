package com.ixvoro.dduser.ui.register;

/**
 * Describe: 用户注册接口类
 */

public class RegisterContract {
}
