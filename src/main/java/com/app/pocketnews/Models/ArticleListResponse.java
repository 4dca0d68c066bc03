package com.app.pocketnews.Models;

import c.k.d.a.a_2;
import c.k.d.a.c_2;

public class ArticleListResponse {

    @c_2("message")
    @a_2
    public String message;
    @c_2("status")
    @a_2
    public Boolean status;
}
