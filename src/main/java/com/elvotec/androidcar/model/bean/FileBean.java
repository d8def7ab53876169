package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * Body of /pjapi/project_settle/viewFile. No code reads it: the file is fetched by URL instead.
 */
public class FileBean extends ModelBean {

}
