package com.solvero.xinxiang.life.model;

import com.solvero.xinxiang.home.model.CCHomeModel;

/**
 * The life screen sends the same requests as the home screen.
 */
public class LifeModel extends CCHomeModel {
}
