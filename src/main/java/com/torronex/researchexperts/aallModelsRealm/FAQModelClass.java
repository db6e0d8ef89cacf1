package com.torronex.researchexperts.aallModelsRealm;

import io.realm.RealmObject;

/**
 * One FAQ entry kept in Realm, filled by hand from the faq/get reply.
 */
public class FAQModelClass extends RealmObject {
    String question;
    String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
