package com.ixvoro.dduser.util;

import androidx.core.content.FileProvider;

/*****************************************
 * 功能描述：FileProvider
 *****************************************
 */
public class MyProvider extends FileProvider {

}
